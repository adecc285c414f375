package app.documents.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import au.com.dorrafen.docservices.models.UserInfo;
import au.com.dorrafen.docservices.models.common.DataParams;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.docservices.models.diary.Appointment;
import au.com.dorrafen.docservices.models.diary.CalendarItem;
import au.com.dorrafen.docservices.models.diary.Todo;
import au.com.dorrafen.docservices.models.diary.UnscheduledItem;
import au.com.dorrafen.docservices.models.matter.CalendarItemList;
import au.com.dorrafen.docservices.models.matter.CriticalDate;
import au.com.dorrafen.services.util.DateUtil;
import au.com.dorrafen.services.network.ServiceCallback;

import app.events.DataEvent;

import app.indexing.IndexedList;
import app.repository.CalendarItemLoader;
import app.repository.UserInfoLoader;
import app.ui.contract.UnscheduledView;

import app.presenter.BasePresenter;
import mvp.Presenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Presenter for the calendar items, critical dates and todos of a matter.
 * Critical dates that are linked to appointments are removed from the shown list.
 */
public class CriticalDatesPresenter extends BasePresenter<UnscheduledView> implements Presenter {

  /**
   * Last dated list handed to the view; written on the main thread by CriticalDatesShowTask
   * through setItems.
   */
  private IndexedList<CalendarItem, Date, String> items;
  private IndexedList<CalendarItem, Date, String> pendingItems;
  /**
   * Filled by fetchUserInfo on success and null until then.
   */
  private UserInfo userInfo;
  /**
   * Matter whose events are accepted; isCurrentMatter drops events for any other matter, and drops
   * every event while this is null or empty.
   */
  private String matterId;
  private final CalendarItemLoader dataService;
  private final UserInfoLoader requestService;
  /**
   * Background threads for dated and undated processing; starting a new one interrupts the
   * previous one of the same kind.
   */
  private Thread sortThread;
  private Thread unscheduledThread;

  /**
   * Bound to the main looper so results from the background threads reach the view on the UI
   * thread.
   */
  private final Handler mainHandler;

  CriticalDatesPresenter(CalendarItemLoader dataService, UserInfoLoader requestService) {
    this.dataService = dataService;
    this.requestService = requestService;
    this.mainHandler = new Handler(Looper.getMainLooper());
  }

  /**
   * Returns the position of the first entry whose index key is today, or -1 when there is none;
   * showCalendarItems uses it to select that row.
   */
  private int findTodayIndex(IndexedList<CalendarItem, Date, String> items) {
    for (int i = 0; i < items.getItemCount(); i++) {
      if (DateUtil.isToday(items.getItem(i).getIndexKey())) {
        return i;
      }
    }

    return -1;
  }

  /**
   * Highest getOrder() among CriticalDate items, starting from 0, so negative orders and lists
   * with no critical dates give 0.
   */
  private int maxCriticalDateOrder(List<CalendarItem> items) {
    int max = 0;
    for (CalendarItem item : items) {
      if (item instanceof CriticalDate) {
        int order = ((CriticalDate) item).getOrder();
        if (order > max) {
          max = order;
        }
      }
    }

    return max;
  }

  private boolean isCurrentMatter(String matterId) {
    return !TextUtils.isEmpty(matterId) && matterId.equals(this.matterId);
  }

  /**
   * The cast is reached only for CRITICAL_DATE items, because && stops on a type mismatch.
   */
  private static boolean isDeletedCriticalDate(CalendarItem item) {
    return item.getCalendarItemType() == CalendarItem.CalendarItemType.CRITICAL_DATE
        && ((CriticalDate) item).isDeleted();
  }

  private static boolean hasCriticalDateLink(CalendarItem item) {
    if (item.getCalendarItemType() == CalendarItem.CalendarItemType.APPOINTMENT) {
      return !TextUtils.isEmpty(((Appointment) item).getCriticalDateId());
    }

    return false;
  }

  /**
   * Called only with appointments already kept by hasCriticalDateLink, so the critical date id is
   * non-empty here.
   */
  private static boolean isLinkedTo(String id, CalendarItem item) {
    if (item.getCalendarItemType() == CalendarItem.CalendarItemType.APPOINTMENT) {
      return ((Appointment) item).getCriticalDateId().equals(id);
    }

    return false;
  }

  /**
   * Despite its name, criticalDateIds holds appointments; the item matches when it is a critical
   * date whose id equals the critical date id of at least one of them.
   */
  private static boolean isLinkedToAppointment(List criticalDateIds, CalendarItem item) {
    if (item.getCalendarItemType() == CalendarItem.CalendarItemType.CRITICAL_DATE) {
      final String id = item.getId();
      long count = criticalDateIds.stream().filter(i ->
          isLinkedTo(id, (CalendarItem) i)
      ).count();

      return count > 0;
    }

    return false;
  }

  /**
   * Runs on sortThread and changes the event's list in place.
   */
  private void processCalendarItems(List items, String matterId, boolean scrollToToday) {
    // Deleted critical dates are removed first, so they are neither linked nor shown.
    items.removeIf(i -> isDeletedCriticalDate((CalendarItem) i));

    // Gather the appointments linked to critical dates so those critical dates can be removed
    List criticalDateItems = (List) items.stream().filter(i ->
        hasCriticalDateLink((CalendarItem) i)
    ).collect(Collectors.toList());

    // Example: an appointment whose critical date id is 42 removes the critical date with id 42,
    // while the appointment itself stays.
    items.removeIf(i -> isLinkedToAppointment(criticalDateItems, (CalendarItem) i));

    // splitMultiDayAppointments removes the originals itself, so the one-day copies are appended
    // here to take their place.
    List multiDayItems = splitMultiDayAppointments(items);
    if (multiDayItems.size() > 0) {
      items.addAll(multiDayItems);
    }

    IndexedList indexedItems = new IndexedList(items);

    // This is the only interruption check; a superseded thread still runs every earlier step but
    // posts nothing.
    if (Thread.currentThread().isInterrupted()) {
      return;
    }

    mainHandler.post(new CriticalDatesShowTask(this, indexedItems, matterId, scrollToToday));
  }

  /**
   * An empty list shows the empty state without starting a thread. A running sortThread is
   * interrupted so its older list is not posted, provided it has not yet passed its check.
   */
  private void startProcessing(String matterId, List<CalendarItem> items, boolean scrollToToday) {
    if (view == null) {
      return;
    }

    if (items.size() == 0) {
      view.showEmptyState();
      return;
    }

    if (sortThread != null) {
      sortThread.interrupt();
      sortThread = null;
    }

    sortThread = new Thread(() -> processCalendarItems(items, matterId, scrollToToday));

    sortThread.start();
  }

  /**
   * Follows the pattern of startProcessing, but an empty list calls view.onDataChanged and results
   * go out in two separate posts.
   */
  private void startUnscheduledProcessing(String matterId, List<CalendarItem> items) {
    if (view == null) {
      return;
    }

    if (items.size() == 0) {
      view.onDataChanged();
      return;
    }

    if (unscheduledThread != null) {
      unscheduledThread.interrupt();
      unscheduledThread = null;
    }

    unscheduledThread = new Thread(new Runnable() {
      private static boolean isTodo(UnscheduledItem item) {
        return item.getCalendarItemType() == CalendarItem.CalendarItemType.TODO;
      }

      private static boolean isCriticalDate(UnscheduledItem item) {
        return item.getCalendarItemType() == CalendarItem.CalendarItemType.CRITICAL_DATE;
      }

      // Both callbacks store the full undated list as pendingItems before showing their own
      // subset.
      private void onTodosReady(List items, String matterId, IndexedList todos) {
        pendingItems = new IndexedList(items);
        presentTodos(CriticalDatesPresenter.this, matterId, todos);
      }

      private void onCriticalDatesReady(List items, String matterId, IndexedList criticalDates) {
        pendingItems = new IndexedList(items);
        presentCriticalDates(CriticalDatesPresenter.this, matterId, criticalDates);
      }

      @Override
      public void run() {
        Collection unscheduledItems = convertToUnscheduled(CriticalDatesPresenter.this, items);
        List todos = (List) unscheduledItems.stream()
          .filter(item -> isTodo((UnscheduledItem) item))
          .collect(Collectors.toList());

        List criticalDates = (List) unscheduledItems.stream()
          .filter(item -> isCriticalDate((UnscheduledItem) item))
          .collect(Collectors.toList());

        IndexedList indexedTodos = new IndexedList(todos);

        if (!Thread.currentThread().isInterrupted()) {
          getMainHandler(CriticalDatesPresenter.this).post(() -> onTodosReady(items, matterId, indexedTodos));
        }

        IndexedList indexedCriticalDates = new IndexedList(criticalDates);

        if (!Thread.currentThread().isInterrupted()) {
          getMainHandler(CriticalDatesPresenter.this).post(() -> onCriticalDatesReady(items, matterId, indexedCriticalDates));
        }
      }
    });

    unscheduledThread.start();
  }

  /**
   * Removes in place the critical dates whose id appears in criticalDateIds; other item types are
   * kept even if their id matches.
   */
  private void removeLinkedCriticalDates(List<CalendarItem> items, List<String> criticalDateIds) {
    Iterator<CalendarItem> iter = items.iterator();
    while (iter.hasNext()) {
      CalendarItem item = iter.next();
      CalendarItem.CalendarItemType type = item.getCalendarItemType();
      if (type == CalendarItem.CalendarItemType.CRITICAL_DATE && criticalDateIds.contains(item.getId())) {
        iter.remove();
      }
    }
  }

  /**
   * Does nothing once the view is gone, which can happen between posting and running. Today is
   * selected only when scrollToToday is set and such an entry exists.
   */
  private void showCalendarItems(String matterId, IndexedList<CalendarItem, Date, String> items, boolean scrollToToday) {
    if (view == null) {
      return;
    }

    view.hideProgress();

    view.loadCalendarItems(matterId, items);

    int index = findTodayIndex(items);
    if (scrollToToday && index != -1) {
      view.selectItem(index);
    }
  }

  private void showCriticalDateItems(String matterId, IndexedList<UnscheduledItem, CalendarItem.CalendarItemType, String> items) {
    if (view == null) {
      return;
    }

    view.loadUnscheduledItems(matterId, items);
  }

  private void showTodoItems(String matterId, IndexedList<UnscheduledItem, CalendarItem.CalendarItemType, String> items) {
    if (view == null) {
      return;
    }

    view.loadUnscheduledItems(matterId, items);
  }

  /**
   * Static bridges through which CriticalDatesShowTask and the anonymous Runnable reach this
   * presenter's private state and methods.
   */
  static Handler getMainHandler(CriticalDatesPresenter presenter) {
    return presenter.mainHandler;
  }

  static IndexedList getItems(CriticalDatesPresenter presenter) {
    return presenter.items;
  }

  static void setItems(CriticalDatesPresenter presenter, IndexedList items) {
    presenter.items = items;
  }

  static void setPendingItems(CriticalDatesPresenter presenter, IndexedList<CalendarItem, Date, String> items) {
    presenter.pendingItems = items;
  }

  static void setUserInfo(CriticalDatesPresenter presenter, UserInfo userInfo) {
    presenter.userInfo = userInfo;
  }

  static List convertToUnscheduled(CriticalDatesPresenter presenter, List items) {
    return presenter.toUnscheduledItems(items);
  }

  static void presentCalendarItems(CriticalDatesPresenter presenter, String matterId, IndexedList items, boolean scrollToToday) {
    presenter.showCalendarItems(matterId, items, scrollToToday);
  }

  static void presentCriticalDates(CriticalDatesPresenter presenter, String matterId, IndexedList items) {
    presenter.showCriticalDateItems(matterId, items);
  }

  static void presentTodos(CriticalDatesPresenter presenter, String matterId, IndexedList items) {
    presenter.showTodoItems(matterId, items);
  }

  /**
   * Converts a list of calendar items (appointments, critical dates, todos) to unscheduled items. Critical dates
   * keep their order; those with a negative id are ordered from the maximum critical date order plus 100.
   * Other items get the square of the maximum critical date order.
   *
   * @return a list of unscheduled items
   */
  private List<UnscheduledItem> toUnscheduledItems(List<CalendarItem> items) {
    List<UnscheduledItem> list = new ArrayList<>();
    int maxOrder = maxCriticalDateOrder(items);

    for (CalendarItem item : items) {
      UnscheduledItem unscheduledItem = new UnscheduledItem();
      unscheduledItem.setCalendarItemType(item.getCalendarItemType());
      unscheduledItem.setId(item.getId());
      unscheduledItem.setImportance(item.getImportance());
      unscheduledItem.setMatterId(item.getMatterId());
      unscheduledItem.setOrganizer(item.getOrganizer());
      unscheduledItem.setMatterNo(item.getMatterNumber());
      unscheduledItem.setSubject(item.getSubject());
      int order = maxOrder * maxOrder;

      if (item instanceof CriticalDate) {
        if (item.getId().startsWith("-")) {
          int baseOrder = maxOrder + 100;
          try {
            order = baseOrder + Integer.parseInt(item.getId());
          }
          catch (NumberFormatException e) {
            order = ((CriticalDate) item).getOrder();
          }
        }
        else {
          order = ((CriticalDate) item).getOrder();
        }
      }

      unscheduledItem.setOrder(order);
      if (item.getCalendarItemType() == CalendarItem.CalendarItemType.TODO) {
        unscheduledItem.setCompleted(((Todo) item).getStatus() == CalendarItem.Status.COMPLETED);
      }

      list.add(unscheduledItem);
    }

    return list;
  }

  /**
   * Splits multi-day all day appointments into separate copies with each copy spanning a single day.
   *
   * @return a list of new, single day appointments
   */
  private List<CalendarItem> splitMultiDayAppointments(List<CalendarItem> items) {
    List<CalendarItem> newItems = new ArrayList<>();
    Iterator<CalendarItem> iter = items.iterator();
    while (iter.hasNext()) {
      CalendarItem item = iter.next();
      if (item instanceof Appointment) {
        Appointment appointment = (Appointment) item;
        // A null appointmentRef excludes copies made by an earlier split, so a copy is never split
        // again.
        if (appointment.isAllDay() && appointment.hasMultipleDays() && appointment.getAppointmentRef() == null) {
          Date startDate = appointment.getStartDate();
          int days = DateUtil.getNumberOfDaysInBetween(startDate, appointment.getEndDate());
          // If DateUtil reports 3 days between start and end, three copies cover start to start+1,
          // start+1 to start+2 and start+2 to start+3, each referring back to the original.
          for (int x = 0; x < days; x++) {
            Appointment copy = appointment.createCopy();
            Date begin = DateUtil.addDay(startDate, x);
            Date end = DateUtil.addDay(startDate, x + 1);
            copy.setAppointmentRef(appointment);
            copy.setStartDate(begin);
            copy.setEndDate(end);
            newItems.add(copy);
          }

          // The original is removed through the iterator, so the list can change during the loop.
          iter.remove();
        }
      }
    }

    return newItems;
  }

  private List<CalendarItem> extractUndatedItems(List<CalendarItem> items) {
    List<CalendarItem> newItems = new ArrayList<>();
    List<String> criticalDateIds = new ArrayList<>();

    Iterator<CalendarItem> iter = items.iterator();
    while (iter.hasNext()) {
      CalendarItem item = iter.next();
      CalendarItem.CalendarItemType type = item.getCalendarItemType();
      if ((type == CalendarItem.CalendarItemType.APPOINTMENT || type == CalendarItem.CalendarItemType.CRITICAL_DATE) && item.getStartDate() == DateUtil.DEFAULT_DATE
          || (type == CalendarItem.CalendarItemType.TODO && item.getEndDate() == DateUtil.DEFAULT_DATE)) {
        newItems.add(item);
        iter.remove();
      }

      // Ids are collected from every appointment, dated or not, so an undated critical date linked
      // to a dated appointment is dropped as well.
      if (type == CalendarItem.CalendarItemType.APPOINTMENT) {
        String criticalDateId = ((Appointment) item).getCriticalDateId();
        if (!TextUtils.isEmpty(criticalDateId)) {
          criticalDateIds.add(criticalDateId);
        }
      }
    }

    if (criticalDateIds.size() > 0) {
      removeLinkedCriticalDates(newItems, criticalDateIds);
    }

    return newItems;
  }

  @Override
  public void start() {
    super.start();
  }

  /**
   * Interrupts sortThread so a pending dated result is not posted after destruction, provided the
   * thread has not yet passed its check.
   */
  @Override
  public void destroy() {
    super.destroy();

    if (sortThread != null) {
      sortThread.interrupt();
      sortThread = null;
    }
  }

  /**
   * Handles critical dates and calendar list availability.
   */
  @org.greenrobot.eventbus.Subscribe
  public void onCriticalDatesAvailable(DataEvent event) {
    // All three list types share one path; only CALENDAR_LIST_SILENT turns off scrolling to today.
    switch (event.type) {
      case CRITICAL_DATES:
      case CALENDAR_LIST_SILENT:
      case CALENDAR_LIST:
        // Progress is hidden before the matter check, so even an event for another matter ends the
        // spinner.
        if (view != null) {
          view.hideProgress();
        }

        // The cast assumes that all three event types carry a CalendarItemList.
        CalendarItemList result = (CalendarItemList) event.data;
        if (result == null || !isCurrentMatter(result.getMatterId())) {
          return;
        }

        if (event.error == null) {
          List<CalendarItem> items = result.getData();
          // Must run before startProcessing, because it removes the undated items from the list
          // that thread will process.
          List<CalendarItem> undatedItems = extractUndatedItems(items);
          boolean scrollToToday = event.type != DataType.CALENDAR_LIST_SILENT;
          startProcessing(result.getMatterId(), items, scrollToToday);
          startUnscheduledProcessing(result.getMatterId(), undatedItems);
        }
        else if (view != null) {
          view.hideProgress();
          view.showMessage(event.error.getMessage());
        }
        break;
    }
  }

  /**
   * Requests the user info with a DataParams of type USER_INFO and false. The result is stored
   * before the optional callback is notified, and a null callback is allowed.
   */
  public void fetchUserInfo(ServiceCallback<UserInfo> callback) {
    DataParams params = new DataParams(DataType.USER_INFO, false);
    requestService.fetchItem(params, new ServiceCallback<UserInfo>() {
      @Override
      public void onSuccess(UserInfo result) {
        setUserInfo(CriticalDatesPresenter.this, result);
        if (callback != null) {
          callback.onSuccess(result);
        }
      }

      @Override
      public void onException(Exception ex) {
        if (callback != null) {
          callback.onException(ex);
        }
      }
    });
  }
}
