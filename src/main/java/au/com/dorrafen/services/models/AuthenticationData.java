/*
 * Holds a token and three ids as strings and flattens them through a Parcel. The Parcel
 * constructor and writeToParcel read and write the same four fields in the same order, so the two
 * must change together. The no-argument constructor leaves all four null.
 */
package au.com.dorrafen.services.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The signed-in user's token and ids, kept in SessionData across a parcel.
 */
public class AuthenticationData implements Parcelable {
	private String token;
	private String firmId;
	private String staffId;
	private String userId;

	public AuthenticationData() {
	}

	/**
	 * Reads token, firmId, staffId and userId in that order; any mismatch with writeToParcel would
	 * shift every value into the wrong field.
	 */
	protected AuthenticationData(Parcel in) {
		token = in.readString();
		firmId = in.readString();
		staffId = in.readString();
		userId = in.readString();
	}

	public String getToken() {
		return token;
	}

	public String getFirmId() {
		return firmId;
	}

	public String getStaffId() {
		return staffId;
	}

	public String getUserId() {
		return userId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(token);
		dest.writeString(firmId);
		dest.writeString(staffId);
		dest.writeString(userId);
	}

	/**
	 * Rebuilds an instance from a parcel through the protected constructor.
	 */
	public static final Creator<AuthenticationData> CREATOR = new Creator<AuthenticationData>() {
		@Override
		public AuthenticationData createFromParcel(Parcel in) {
			return new AuthenticationData(in);
		}

		@Override
		public AuthenticationData[] newArray(int size) {
			return new AuthenticationData[size];
		}
	};
}
