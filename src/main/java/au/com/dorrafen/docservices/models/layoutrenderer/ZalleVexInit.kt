/*
 * Mutable holder grouping Actions, CalcObject, IFrame and InitDataLayout parts, each of which may
 * be null.
 */
package au.com.dorrafen.docservices.models.layoutrenderer

class ZalleVexInit {
    var actions: Actions? = null
    var calcObject: CalcObject? = null
    var iFrame: IFrame? = null
    var layout: InitDataLayout? = null
}
