/*
 * Binds NotificationsManager's list stream to a RecyclerView while the activity is started.
 * onStart subscribes and asks for a fresh fetch, and onStop drops the subscription. Each emission
 * redraws the list, toggles the empty-state text and marks unseen entries as seen. Swipes and
 * pull-to-refresh go through the same manager, and its republished list comes back through the
 * subscription. Tapping an entry marks it read and routes its URL to an in-app screen, another app
 * or the in-app results web view.
 */
package com.brivitro.android.notifications;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brivitro.android.R;
import com.brivitro.android.activity.SimpleActivity;
import com.brivitro.android.entity.Notification;
import com.brivitro.android.uri_matching.ActivityNavigationUriMatcherListenerFactory;
import com.brivitro.android.uri_matching.AppUriMatcher;
import com.brivitro.android.webview.ResultViewActivity;
import com.sybelix.misc.utils.WebViewFragmentUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The notification centre: the user's notifications, unread ones in bold. A tap opens the link,
 * a swipe hides the entry.
 */
public class NotificationsActivity extends SimpleActivity {
    @Inject NotificationsManager notificationsManager;
    @Inject SystemNotificationsManager systemNotificationsManager;
    @Inject AppUriMatcher appUriMatcher;
    @Inject ActivityNavigationUriMatcherListenerFactory listenerFactory;

    /**
     * One adapter lives as long as the activity; show replaces its items wholesale.
     */
    private final Adapter adapter = new Adapter();
    private SwipeRefreshLayout refresh;
    private TextView empty;
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate puts the fields, including those of the base activity
        // classes, in place before base class code runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);

        refresh = findViewById(R.id.refresh_layout);
        empty = findViewById(R.id.notifications_empty);
        RecyclerView list = findViewById(R.id.notifications);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Drag flags of 0 turn off reordering; a swipe either way hides the entry.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(@NonNull RecyclerView r, @NonNull RecyclerView.ViewHolder a, @NonNull RecyclerView.ViewHolder b) {
                return false;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {
                // The row is not removed here; it disappears when the manager publishes the list
                // without the hidden entry.
                notificationsManager.hide(adapter.items.get(holder.getAdapterPosition()));
            }
        }).attachToRecyclerView(list);
        // The spinner stops in show. A failed fetch also ends in an emission, because the manager
        // republishes the list it holds.
        refresh.setOnRefreshListener(notificationsManager::requestNotifications);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Emissions are moved to the main thread because show touches views.
        disposable = notificationsManager.getNotifications()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show);
        refresh.setRefreshing(true);
        notificationsManager.requestNotifications();
    }

    @Override
    protected void onStop() {
        // This pairs with the subscribe in onStart, so each start holds one subscription and no
        // view updates happen while stopped.
        disposable.dispose();
        super.onStop();
    }

    private void show(List<Notification> notifications) {
        refresh.setRefreshing(false);
        // Copying detaches the adapter from the emitted list object.
        adapter.items = new ArrayList<>(notifications);
        adapter.notifyDataSetChanged();
        empty.setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);

        List<Notification> unseen = new ArrayList<>();
        for (Notification n : notifications) {
            if (!n.isSeen()) unseen.add(n);
        }
        // markAsSeen makes the manager republish, which re-enters show. Skipping the call when
        // nothing is unseen avoids that write and emission.
        if (!unseen.isEmpty()) notificationsManager.markAsSeen(unseen);
    }

    private void open(Notification notification) {
        // Marking read and notifying SystemNotificationsManager happen even when the entry has no
        // URL.
        notificationsManager.markAsRead(notification);
        systemNotificationsManager.onNotificationCenterClick(notification.getTerm());

        String url = notification.getUrl();
        if (url == null) return;
        Uri uri = Uri.parse(url);
        // App-scheme URIs go to the matcher, which navigates with a listener bound to this
        // activity. URLs that WebViewFragmentUtils keeps out of a web view open with ACTION_VIEW
        // in another app. The rest load in ResultViewActivity.
        if (appUriMatcher.hasValidScheme(uri)) {
            appUriMatcher.parse(uri, listenerFactory.create(this));
        } else if (WebViewFragmentUtils.shouldNotUseWebView(url)) {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else {
            startActivity(new Intent(this, ResultViewActivity.class)
                    .setAction("com.brivitro.android.PRODUCTSUMMARY")
                    .putExtra("com.brivitro.android.SearchUrl", url));
        }
    }

    /**
     * Plain adapter with an anonymous ViewHolder; views are looked up on each bind.
     */
    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<Notification> items = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false)) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Notification notification = items.get(position);
            TextView title = holder.itemView.findViewById(R.id.notification_title);
            TextView text = holder.itemView.findViewById(R.id.notification_text);
            title.setText(notification.getTitle());
            // With a null typeface the default family is used in the given style: bold while
            // unread.
            title.setTypeface(null, notification.isRead() ? Typeface.NORMAL : Typeface.BOLD);
            text.setText(notification.getText());
            // The listener captures the bound entry, so a recycled row gets the click of its new
            // entry.
            holder.itemView.setOnClickListener(v -> open(notification));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
