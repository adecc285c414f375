/*
 * Derives envCode and projectId once, from the country code, region and test flag of an
 * OauthAuthenticationData. Both setters are private, so the values cannot change after
 * construction. For example, a non-test AU firm gets its region as envCode and "1" as projectId. A
 * test NZ firm gets "nz" and "7035".
 */
package au.com.dorrafen.docservices.models.leapdesign

import au.com.dorrafen.docservices.models.OauthAuthenticationData

class LeapDesignProjectParams(oauthAuthenticationData: OauthAuthenticationData) {
    var envCode = ""
        private set
    var projectId = ""
        private set

    /*
     * Test firms have their own project IDs.
     * The project IDs for the other firms:
     * NZ : projectId - 2
     * Others : projectId - 1
     * The LeapDesign env code for NZ is nz
     */
    init {
        val countryCode = oauthAuthenticationData.countryCode
        // Only NZ overrides the environment code; every other country uses the region string
        // unchanged.
        envCode = when (countryCode) {
            OauthAuthenticationData.CountryCode.NZ -> {
                "nz"
            }
            else -> {
                oauthAuthenticationData.region
            }
        }
        // Test firms take a fixed project ID per country, with "test" for any country other than
        // NZ or AU. Other firms only distinguish NZ from the rest.
        when (oauthAuthenticationData.isTest) {
            true -> {
                projectId = when (oauthAuthenticationData.countryCode) {
                    OauthAuthenticationData.CountryCode.NZ -> {
                        "7035"
                    }
                    OauthAuthenticationData.CountryCode.AU -> {
                        "100"
                    }
                    else -> {
                        "test"
                    }
                }
            }
            else -> {
                when (oauthAuthenticationData.countryCode) {
                    OauthAuthenticationData.CountryCode.NZ -> {
                        projectId = "2"
                    }
                    else -> {
                        projectId = "1"
                    }
                }
            }
        }
    }
}
