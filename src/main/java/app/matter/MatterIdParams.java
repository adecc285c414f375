/*
 * MatterParams variant keyed by a matter id. The id is assigned after the super call, and the
 * two-argument form always passes true as the refresh flag.
 */
package app.matter;

import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.common.MatterParams;

public class MatterIdParams extends MatterParams {
	
	public MatterIdParams(DataType dataType, String matterId) {
		super(dataType, true);
		this.matterId = matterId;
	}
	
	public MatterIdParams(DataType dataType, String matterId, boolean isForceRefresh) {
		super(dataType, isForceRefresh);
		this.matterId = matterId;
	}
	
}
