/*
 * Gson-read billing unit length in seconds, shown by toString as whole minutes: 390 seconds shows
 * 6.
 */
package au.com.dorrafen.services.models.accounting.timefee;

import com.google.gson.annotations.SerializedName;

public class BillingUnit {

    @SerializedName("Seconds")
    private long seconds;

    public long getSeconds() {
        return seconds;
    }

    @Override
    public String toString() {
        return Long.toString(seconds / 60);
    }

}
