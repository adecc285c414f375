/*
 * MatterParams variant that passes the data type and matter id straight to the parent's
 * two-argument constructor.
 */
package app.matter;

import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.common.MatterParams;

public class MatterOnlyParams extends MatterParams {

	public MatterOnlyParams(DataType dataType, String matterId) {
		super(dataType, matterId);
	}

}
