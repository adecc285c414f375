/*
 * Wraps the notification API calls: listing, listing unread with a continuation token, deleting
 * one notification and deleting several by id. Each method enqueues one request, forwards the
 * outcome to the caller's callback when it is non-null, and then posts the same result or error to
 * DataEvents under params.dataType, so listeners hear of it even without a callback. params
 * contributes only that event type.
 */
package app.repository;

import app.api.NotificationApi;
import app.auth2.BaseNetworkService;
import app.auth2.ServiceFactory;
import app.support.AppInjection;
import app.support.DataEvents;

import au.com.dorrafen.docservices.models.common.DataParams;
import au.com.dorrafen.docservices.models.notification.Notification;
import au.com.dorrafen.docservices.models.notification.NotificationList;
import au.com.dorrafen.services.network.ServiceCallback;

import java.util.List;

import okhttp3.ResponseBody;

public class NotificationService extends BaseNetworkService {
    private NotificationApi api;

    /**
     * Package-private; instances come from NotificationServiceFactory or other code in this
     * package.
     */
    NotificationService(AppInjection injection) {
        this.api = ServiceFactory.createNotificationApi(injection.getEnvironmentManager(), injection.getOauthData(), NotificationApi.class);
    }

    public void fetchNotifications(DataParams params, ServiceCallback<NotificationList> serviceCallback) {
        // The page argument is fixed here, so neither params nor the caller chooses which page is
        // requested.
        enqueueCall(this.api.getNotificationsPage(""), new ServiceCallback<NotificationList>() {
            @Override
            public void onSuccess(NotificationList notificationList) {
                if (serviceCallback != null) {
                    serviceCallback.onSuccess(notificationList);
                }
                // Posted even when serviceCallback is null; params must be non-null, but it is
                // read only once the response arrives.
                DataEvents.postData(params.dataType, notificationList);
            }

            @Override
            public void onException(Exception exc) {
                if (serviceCallback != null) {
                    serviceCallback.onException(exc);
                }
                DataEvents.postError(params.dataType, exc);
            }
        });
    }

    /**
     * Sends a delete request for item's id and reports the raw response body; a null item throws
     * NullPointerException before anything is enqueued.
     */
    public void fetchNotification(DataParams params, Notification item, final ServiceCallback<ResponseBody> serviceCallback) {
        enqueueCall(this.api.deleteNotification(item.getId()), new ServiceCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody deleteResponse) {
                if (serviceCallback != null) {
                    serviceCallback.onSuccess(deleteResponse);
                }
                DataEvents.postData(params.dataType, deleteResponse);
            }

            @Override
            public void onException(Exception exc) {
                if (serviceCallback != null) {
                    serviceCallback.onException(exc);
                }
                DataEvents.postError(params.dataType, exc);
            }
        });
    }

    /**
     * Deletes every id in list with one request; the response body, not a notification list, is
     * forwarded and posted.
     */
    public void fetchNotificationsByIds(DataParams params, List<String> list, final ServiceCallback<ResponseBody> serviceCallback) {
        enqueueCall(this.api.deleteNotifications(list), new ServiceCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody deleteResponse) {
                if (serviceCallback != null) {
                    serviceCallback.onSuccess(deleteResponse);
                }
                DataEvents.postData(params.dataType, deleteResponse);
            }

            @Override
            public void onException(Exception exc) {
                if (serviceCallback != null) {
                    serviceCallback.onException(exc);
                }
                DataEvents.postError(params.dataType, exc);
            }
        });
    }

    public void fetchUnreadNotifications(DataParams params, String continuationToken, ServiceCallback<NotificationList> serviceCallback) {
        // The caller's continuationToken is passed straight to the request together with true; params only
        // supplies the event type.
        enqueueCall(this.api.getNotifications(true, continuationToken), new ServiceCallback<NotificationList>() {
            @Override
            public void onSuccess(NotificationList notificationList) {
                if (serviceCallback != null) {
                    serviceCallback.onSuccess(notificationList);
                }
                // Each page fetched this way posts its own event under the same data type.
                DataEvents.postData(params.dataType, notificationList);
            }

            @Override
            public void onException(Exception exc) {
                if (serviceCallback != null) {
                    serviceCallback.onException(exc);
                }
                DataEvents.postError(params.dataType, exc);
            }
        });
    }
}
