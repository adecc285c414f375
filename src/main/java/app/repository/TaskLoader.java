package app.repository;

import android.content.Context;

import app.api.TaskService;
import app.auth2.BaseNetworkService;
import app.auth2.ServiceFactory;
import app.data.realm.StaffRepository;
import app.matter.MatterOnlyParams;
import app.support.AppInjection;
import app.support.DataEvents;

import au.com.dorrafen.docservices.models.diary.EventsData;
import au.com.dorrafen.docservices.models.diary.Todo;
import au.com.dorrafen.docservices.models.matter.Task;
import au.com.dorrafen.services.network.ServiceCallback;

import java.util.ArrayList;
import java.util.List;

public class TaskLoader extends BaseNetworkService {
   private final TaskService taskService;
   private final StaffRepository taskStore;

   TaskLoader(Context context, AppInjection injection) {
      this.taskService = ServiceFactory.createDocApiService(injection.getEnvironmentManager(), injection.getOauthData(), TaskService.class);
      // The user id comes from AppInjection.getInstance(), not from the injection argument, so
      // this depends on that global instance being set up.
      this.taskStore = new StaffRepository(context, AppInjection.getInstance().getUserId());
   }

   public void loadTodos(String dateString, ServiceCallback<EventsData> callback) {
      enqueueCall(taskService.getTodos(dateString), new ServiceCallback<List<Task>>() {
         @Override
         public void onSuccess(List<Task> tasks) {
            // Only todos are reported; tasks are converted into todos.
            EventsData eventsData = new EventsData();
            // Tasks are converted only when a callback exists. With a null callback the response
            // is dropped and nothing is posted.
            if (callback != null) {
               List<Todo> todos = new ArrayList<>();
               for (Task task : tasks) {
                  todos.add(Todo.from(task));
               }

               eventsData.todos = todos;
               callback.onSuccess(eventsData);
            }
         }

         @Override
         public void onException(Exception e) {
            if (callback != null) {
               callback.onException(e);
            }
         }
      });
   }

   /**
    * params.matterId selects the tasks, and params.dataType tags the DataEvents post. params must
    * be non-null in both branches.
    */
   public void loadTasks(MatterOnlyParams params, ServiceCallback<List<Task>> callback) {
      enqueueCall(taskService.getTasks(params.matterId),
         new ServiceCallback<List<Task>>() {
            @Override
            public void onSuccess(List<Task> response) {
               if (callback != null) {
                  callback.onSuccess(response);
               }
               DataEvents.postData(params.dataType, response);
            }

            @Override
            public void onException(Exception e) {
               if (callback != null) {
                  callback.onException(e);
               }
               DataEvents.postError(params.dataType, e);
            }
         });
   }

}
