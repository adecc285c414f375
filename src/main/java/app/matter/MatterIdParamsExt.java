/*
 * Subclass of MatterIdParams that adds no state. Both constructors forward unchanged, so the
 * two-argument form also forces a refresh.
 */
package app.matter;

import au.com.dorrafen.docservices.models.common.DataType;

public class MatterIdParamsExt extends MatterIdParams {
	
	public MatterIdParamsExt(DataType dataType, String matterId) {
		super(dataType, matterId);
	}
	
	public MatterIdParamsExt(DataType dataType, String matterId, boolean isForceRefresh) {
		super(dataType, matterId, isForceRefresh);
	}
	
}
