/*
 * Request for person data; personId is set by no constructor and is assigned after construction.
 */
package au.com.dorrafen.docservices.models.common;

public class PersonParams extends DataParams {
    public String personId;

    public PersonParams(DataType dataType, boolean forceUpdate) {
        super(dataType, forceUpdate);
    }
}
