/*
 * Shows notifications, for all matters or one matter, in a RecyclerView split into four date
 * sections. The presenter loads data through refreshNotifications and calls back
 * showNotifications. That method sorts the notifications into date buckets, gives each non-empty
 * bucket its own NotificationGroupAdapter inside a ConcatAdapter, and attaches a swipe helper for
 * each section. A local broadcast and EventBus acknowledge/delete events also trigger a reload;
 * both are registered in onCreate and removed in onDestroy. The notifications field holds the last
 * list shown, which the options menu and the clear-all confirmation both read.
 */
package app.notification.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

import au.com.dorrafen.R
import au.com.dorrafen.docservices.models.common.DataType
import au.com.dorrafen.docservices.models.correspondence.MatterDocument
import au.com.dorrafen.docservices.models.diary.CalendarItem
import au.com.dorrafen.docservices.models.matter.MatterEntry
import au.com.dorrafen.docservices.models.notification.Entity
import au.com.dorrafen.docservices.models.notification.Notification
import au.com.dorrafen.docservices.models.notification.NotificationList
import au.com.dorrafen.leapdoc.view.activity.matter.MainActivity
import au.com.dorrafen.leapdoc.view.activity.notification.NotificationActivity
import au.com.dorrafen.leapdoc.view.activity.BaseActivity
import au.com.dorrafen.leapmobile.view.LoadingView
import au.com.dorrafen.services.models.Document
import au.com.dorrafen.services.util.DateUtil

import app.emptyui.BaseMvpFragment
import app.navigation.IntentNavigator
import app.notification.NotificationPresenter
import app.otp.SwipeDeleteCallback
import app.ui.binding.NotificationFragmentBinding

import app.events.DataEvent
import app.events.EventBus
import app.notification.view.NotificationView
import androidx.recyclerview.widget.ConcatAdapter
import notificationlist.NotificationActionListener
import notificationlist.NotificationGroupAdapter
import mvp.Presenter

import java.util.ArrayList
import java.util.HashMap
import java.util.TreeSet

class NotificationFragment : BaseMvpFragment(), NotificationView {
    private lateinit var binding: NotificationFragmentBinding
    /**
     * Indexed by key - 1, where the keys 1 to 4 come from groupNotificationsByDate, so this order
     * must match the bucket numbering there.
     */
    private val sectionTitles = listOf("Upcoming", "Earlier Today", "Yesterday", "Previous")
    /**
     * Read from the arguments in onViewCreated and passed on every refresh. Null or empty is
     * counted as all matters when picking which activity counter to update, but the clear dialog
     * checks only for null.
     */
    private var matterId: String? = null
    /**
     * Stays null until the first showNotifications call; onPrepareOptionsMenu leaves the clear
     * action untouched until then.
     */
    private var notifications: List<Notification>? = null
    /**
     * Helpers attached in the last render. They are detached before new ones are added, so helpers
     * for old adapters do not pile up on the same RecyclerView.
     */
    private val itemTouchHelpers = mutableListOf<ItemTouchHelper>()

    /**
     * Reloads with the current matterId whenever a local broadcast with this action arrives while
     * the fragment is between onCreate and onDestroy.
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "notification_broadcast_action") {
                // Refresh the notification list
                presenter.refreshNotifications("", matterId)
            }
        }
    }

    companion object factory {
        /**
         * The matterId, which may be null, goes into the arguments under "matterId" and is read
         * back in onViewCreated.
         */
        fun newInstance(matterId: String?): Fragment {
            val args = Bundle()
            args.putString("matterId", matterId)
            val fragment = NotificationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only a visible fragment hosted in NotificationActivity asks for a menu redraw, so
        // onPrepareOptionsMenu runs again for this page.
        if (isVisibleToUser && activity is NotificationActivity) {
            // Update menu here
            activity?.invalidateOptionsMenu()
        }
    }

    @Inject
    lateinit var presenter: NotificationPresenter

    /**
     * Supplies the notification presenter to the base fragment.
     */
    override fun createPresenter(): Presenter {
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = arguments
        // matterId must be read before the first refresh, because the presenter filters by it;
        // onSessionExpired then shows the loading spinner in place of the list.
        matterId = args?.getString("matterId")
        presenter.refreshNotifications("", matterId)
        onSessionExpired()
        // binding is valid here because onCreateView inflates it before onViewCreated runs.
        val layoutManager = LinearLayoutManager(context)
        binding.rvNotificationList.layoutManager = layoutManager
        binding.rvNotificationList.itemAnimator =
            DefaultItemAnimator()
        binding.rvNotificationList.setHasFixedSize(false)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun showNotifications(
        notificationList: NotificationList?,
        filteredNotifications: List<Notification>
    ) {
        // Presenter callbacks can arrive after the fragment has left its activity; requireContext
        // below would then throw.
        if (!isAdded) {
            return
        }
        notifications = filteredNotifications
        hideProgress()

        // A non-empty list shows the RecyclerView and hides the loading view; an empty list shows
        // the loading view's empty state with the no-entries text.
        if (filteredNotifications.isNotEmpty()) {
            onNetworkRetry()
        } else {
            showProgress()
        }
        // Redraws the menu so onPrepareOptionsMenu sees the new notifications value.
        activity?.run { invalidateOptionsMenu() }
        val notificationAdapterGroup = ConcatAdapter()
        val entityMap = groupNotificationsByDate(notificationList, filteredNotifications)
        // The TreeSet sorts the keys, so sections always appear as Upcoming, Earlier Today,
        // Yesterday, Previous whatever order the HashMap returns them in.
        val uniqueKeys: TreeSet<Int> = TreeSet(entityMap.keys)
        itemTouchHelpers.forEach { it.attachToRecyclerView(null) }
        itemTouchHelpers.clear()
        for (key in uniqueKeys) {
            val value = entityMap[key]
            // Each bucket gets its own adapter and title, for example key 3 gives "Yesterday".
            val notificationGroupAdapter =
                NotificationGroupAdapter(
                    requireContext(),
                    sectionTitles[key - 1],
                    value
                )
            notificationGroupAdapter.setActionListener(object :
                NotificationActionListener {
                override fun onAcknowledge(notification: Notification?) {
                    notification?.run { presenter.acknowledgeNotification(notification) }
                }

                override fun onOpen(notification: Notification?) {
                    openEntity(notification)
                }
            })

            // An empty bucket adds no adapter, so its header is not shown either.
            if (value?.notifications?.size!! > 0) {
                notificationAdapterGroup.addAdapter(notificationGroupAdapter)
            }
            // Each section's callback holds its own adapter; onSwiped prefers the adapter that
            // bound the row.
            val swipeCallback = SwipeCallback(
                notificationGroupAdapter, requireContext()
            )
            val itemTouchHelper = ItemTouchHelper(swipeCallback)
            itemTouchHelper.attachToRecyclerView(binding.rvNotificationList)
            itemTouchHelpers.add(itemTouchHelper)
        }


        binding.rvNotificationList.adapter = notificationAdapterGroup

        val activity = activity
        if (activity is NotificationActivity) {
            // The count is the filtered list size. An empty or null matterId updates the
            // all-matters count, otherwise the this-matter count.
            if (TextUtils.isEmpty(matterId)) activity.updateAllMatterCount(
                filteredNotifications.size
            ) else activity.updateThisMatterCount(
                filteredNotifications.size
            )
        }

        if (activity is MainActivity) activity.updateNotificationBadge()
    }

    override fun hideProgress() {
        binding.rvNotificationList.visibility = View.VISIBLE

        binding.viewLoading.root.visibility = View.GONE
    }

    /**
     * Hides the list but keeps its layout space (INVISIBLE), and puts the loading view into its
     * empty state with the notifications icon.
     */
    override fun showProgress() {
        super.showProgress()
        binding.rvNotificationList.visibility = View.INVISIBLE
        val loadingView = binding.viewLoading.root
        loadingView.visibility = View.VISIBLE
        loadingView.showEmptyState(
            R.drawable.notifications_icon_big,
            R.string.no_notification_entries
        )
    }

    /**
     * Removes the list from layout and shows the loading view's spinner; used for the first load
     * and while a clear-all delete runs.
     */
    override fun onSessionExpired() {
        binding.rvNotificationList.visibility = View.GONE
        val loadingView = binding.viewLoading.root
        loadingView.visibility = View.VISIBLE
        loadingView.showProgress()
    }

    /**
     * Opens the comment composer when the given document is a comment.
     */
    override fun openCommentDocument(matter: MatterEntry?, matterDocument: MatterDocument?) {
        // Does nothing unless the document is a comment and a matter is given.
        if (matterDocument?.getDocumentType() == Document.Type.Comment && matter != null) {
            IntentNavigator.openCommentCompose(
                requireActivity(),
                matter,
                matterDocument,
                null,
                true
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers with EventBus and the local broadcast manager; onDestroy removes both
        // registrations.
        EventBus.getDefault().register(this)
        val intentFilter = IntentFilter()
        intentFilter.addAction("notification_broadcast_action")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(notificationReceiver, intentFilter)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears any items already in the menu before inflating, so only this fragment's menu
        // remains.
        menu.clear()
        inflater.inflate(R.menu.fragment_notification, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection happens here, so the presenter is set before onViewCreated calls
        // refreshNotifications.
        super.onCreateView(inflater, container, savedInstanceState)
        (requireActivity() as BaseActivity).component.inject(this)

        setHasOptionsMenu(true)

        // The cast throws if the host is not an AppCompatActivity.
        val activity = activity as AppCompatActivity
        val actionBar = activity.supportActionBar
        actionBar?.title = getString(R.string.notification_centre)
        actionBar?.subtitle = null
        binding = NotificationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Subscribe
    fun onDataAvailable(dataEvent: DataEvent<Any>?) {
        val dataType = dataEvent?.type
        // Only acknowledge and delete events cause a reload; types are compared by reference, and
        // a null event is ignored.
        if (dataType === DataType.NOTIFICATION_ACK || dataType === DataType.NOTIFICATION_DELETE)
            presenter.refreshNotifications(
                "",
                matterId
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(notificationReceiver)
    }

    override fun onDetach() {
        super.onDetach()
        // The presenter is destroyed when the fragment detaches from its activity.
        presenter.destroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The dialog wording is chosen by matterId: null gives the delete-all text, any other
        // value gives the per-matter text. The delete itself runs only from the positive button.
        if (item.itemId == R.id.action_clear) {
            var title = R.string.notification_centre_delete_all_title
            var message = R.string.notification_centre_delete_all_confirm
            if (matterId != null) {
                title = R.string.notification_centre_delete_matter_title
                message = R.string.notification_centre_delete_matter_confirm
            }

            val dialog = AlertDialog.Builder(requireActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.clear) { di, i -> onClearConfirmed(di, i) }
                .setNegativeButton(R.string.cancel) { di, i -> onCancelClicked(di, i) }
                .create()
            dialog.show()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // While no list has been shown, the clear action keeps its menu-resource state. A
        // non-empty list shows it with the clear-all title, and an empty list hides it.
        if (notifications != null) {
            if (notifications!!.isNotEmpty()) {
                val delete = menu.findItem(R.id.action_clear)
                delete?.isVisible = true
                val clear = menu.findItem(R.id.action_clear)
                clear?.title = getString(R.string.clear_all)
            } else {
                val delete = menu.findItem(R.id.action_clear)
                delete?.isVisible = false
            }
        }
    }

    /**
     * Notifications with a null date fall into no bucket. The checks run in order, so a time later
     * today counts as Upcoming, not Earlier Today. Yesterday is tested by adding one day: 21:00
     * yesterday plus 24 hours is 21:00 today, which isToday accepts. Every bucket copies staffId
     * and firmId from notificationList, or null when it is null, and all four keys are always
     * present even when a bucket is empty.
     */
    private fun groupNotificationsByDate(
        notificationList: NotificationList?,
        filteredNotifications: List<Notification>
    ): Map<Int, NotificationList> {
        val upcomingNotifications = mutableListOf<Notification>()
        val earlierTodayNotifications = mutableListOf<Notification>()
        val yesterdayNotifications = mutableListOf<Notification>()
        val previousNotifications = mutableListOf<Notification>()
        filteredNotifications.forEach { notification ->
            val date = notification.date
            date?.let {
                when {
                    DateUtil.isFuture(it) -> upcomingNotifications.add(notification)
                    DateUtils.isToday(it.time) -> earlierTodayNotifications.add(notification)
                    DateUtils.isToday(it.time + DateUtils.DAY_IN_MILLIS) -> yesterdayNotifications.add(
                        notification
                    )

                    else -> previousNotifications.add(notification)
                }
            }
        }
        val upcoming = NotificationList().apply {
            staffId = notificationList?.staffId
            firmId = notificationList?.firmId
            notifications = upcomingNotifications
        }
        val earlierToday = NotificationList().apply {
            staffId = notificationList?.staffId
            firmId = notificationList?.firmId
            notifications = earlierTodayNotifications
        }
        val yesterday = NotificationList().apply {
            staffId = notificationList?.staffId
            firmId = notificationList?.firmId
            notifications = yesterdayNotifications
        }
        val previous = NotificationList().apply {
            staffId = notificationList?.staffId
            firmId = notificationList?.firmId
            notifications = previousNotifications
        }
        val entityMap = HashMap<Int, NotificationList>()
        entityMap[1] = upcoming
        entityMap[2] = earlierToday
        entityMap[3] = yesterday
        entityMap[4] = previous
        return entityMap
    }

    private fun openEntity(notification: Notification?) {
        // Any null along notification, context or entity leaves type null and falls to the empty
        // else branch. A non-null type therefore means entity is non-null, which the !! below
        // relies on.
        val entity = notification?.context?.entity
        val type = entity?.getEnumType(entity.type)
        when (type) {
            Entity.Type.APPOINTMENT -> {
                // Appointments and tasks look up the matter by relatedEntityId and open the
                // calendar item by entity.id. Every handled type acknowledges the notification
                // after opening it.
                IntentNavigator.openCalendarItemForResult(
                    requireActivity(),
                    presenter.findMatterEntry(entity!!.relatedEntityId),
                    CalendarItem.CalendarItemType.APPOINTMENT,
                    entity.id,
                    true
                )
                presenter.acknowledgeNotification(notification)
            }

            Entity.Type.TASK -> {
                IntentNavigator.openCalendarItemForResult(
                    requireActivity(),
                    presenter.findMatterEntry(entity!!.relatedEntityId),
                    CalendarItem.CalendarItemType.TODO,
                    entity.id,
                    true
                )
                presenter.acknowledgeNotification(notification)
            }

            Entity.Type.INFOTRACK -> {
                IntentNavigator.openZalleVex(
                    requireContext(),
                    notification?.relatedMatter,
                    1
                )
                presenter.acknowledgeNotification(notification)
            }

            Entity.Type.COMMENT -> {
                // For comments the presenter is given relatedEntityId and entity.id to open the
                // document.
                presenter.openDocument(entity!!.relatedEntityId, entity.id)
                presenter.acknowledgeNotification(notification)
            }

            else -> {}
        }
    }

    override fun onNetworkRetry() {
        super.onNetworkRetry()
        // Shows the list, hides the loading view and clears its no-data state.
        binding.rvNotificationList.visibility = View.VISIBLE

        val loadingView = binding.viewLoading.root
        loadingView.visibility = View.GONE
        loadingView.hideNoData()
    }

    private fun onClearConfirmed(dialogInterface: DialogInterface, i: Int) {
        // Shows the spinner, then deletes the ids of the last list shown, so only notifications
        // that passed the filter are removed. A null list sends an empty id list.
        onSessionExpired()
        val notificationIds: MutableList<String> = ArrayList()
        notifications?.forEach { notification -> notificationIds.add(notification.id) }
        presenter.deleteNotifications(notificationIds)
    }

    private fun onCancelClicked(dialogInterface: DialogInterface, i: Int) {}

    private class SwipeCallback(
        private val adapter: NotificationGroupAdapter,
        context: Context
    ) : SwipeDeleteCallback(context) {
        /**
         * The row's bindingAdapter is the section adapter that bound it inside the ConcatAdapter.
         * The captured adapter is used only when that cast fails.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // Only item rows are removed. Header rows return 0 from getSwipeDirs and so never reach onSwiped.
            if (viewHolder is NotificationGroupAdapter.ItemViewHolder) (viewHolder.bindingAdapter as? NotificationGroupAdapter ?: adapter).removeItem(
                viewHolder.item()
            )
        }

        // Section headers cannot be swiped.
        override fun getSwipeDirs(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            if (viewHolder is NotificationGroupAdapter.HeaderViewHolder) {
                return 0
            }
            // Rows other than headers use the directions set by SwipeDeleteCallback.
            return super.getSwipeDirs(recyclerView, viewHolder)
        }
    }
}
