/*
 * Retrofit declaration that fetches one page of a table's fields, with the page number always sent
 * as a query value.
 */
package app.api;

import au.com.dorrafen.docservices.models.schema.TableData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TableApi {

	@GET("api/tables/{tableId}/fields")
	@Headers("Accept: application/json")
	Call<TableData> getTableFields(@Path("tableId") String tableId, @Query("page") int page);
}
