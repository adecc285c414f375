package app.api;

import au.com.dorrafen.docservices.models.matter.Task;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Tasks on the document API: the user's tasks due on a date, and a matter's tasks.
 */
public interface TaskService {

	@Headers("Accept: application/json")
	@GET("api/v1/tasks")
	Call<List<Task>> getTodos(@Query("date") String date);

	@Headers("Accept: application/json")
	@GET("api/v1/matters/{matterId}/tasks")
	Call<List<Task>> getTasks(@Path("matterId") String matterId);
}
