/*
 * Design content calls, each addressed by an environment code and project id in the path. They
 * suspend and return the parsed body directly, so a failed response throws instead of coming back
 * wrapped in a Call.
 */
package app.api

import au.com.dorrafen.docservices.models.leapdesign.MatterTypeList2
import au.com.dorrafen.docservices.models.leapdesign.ProductVariant
import au.com.dorrafen.docservices.models.leapdesign.TableLayout
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API to fetch design content: product variants, matter types and table layouts.
 */
interface LeapDesignApi {
    /**
     * The leading slash starts each path at the base URL's host, dropping any path the base URL
     * has.
     */
    @Headers("Accept: application/json")
    @GET("/{envCode}/{projectId}/content/productVariants")
    suspend fun getProductVariants(@Path("envCode") envCode: String, @Path("projectId") projectId: String): List<ProductVariant>

    /**
     * Matter types are filtered by state and by product variant, given as an int.
     */
    @Headers("Accept: application/json")
    @GET("/{envCode}/{projectId}/content/mattertypes")
    suspend fun getMatterTypes(
        @Path("envCode") envCode: String,
        @Path("projectId") projectId: String,
        @Query("state") state: String,
        @Query("productVariant") productVariant: Int
    ): MatterTypeList2

    @Headers("Accept: application/json")
    @GET("/{envCode}/{projectId}/content/layouts/{tableId}")
    suspend fun getTableLayout(
        @Path("envCode") envCode: String,
        @Path("projectId") projectId: String,
        @Path("tableId") tableId: String
    ): TableLayout
}
