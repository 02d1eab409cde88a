/*
 * Robolectric tests that drive the two news list adapters and the home button grid adapter through
 * getView, then read the built rows to check their text, visibility, sizes and what was handed to
 * the shared image loader. Shared helpers build fixed sample data, check every news row the same
 * way for both news adapters, and check that an adapter's toastShow reuses one toast. The image
 * loader here is the singleton the application initializes at startup, so these tests rely on the
 * application having started.
 */
package cn.gallevel.bbfowner.adapter;

import static cn.gallevel.bbfowner.application.NewSeeApplicationTest.clientContext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.gallevel.bbfowner.data.bean.BHomeNews;
import cn.gallevel.bbfowner.data.bean.BHomeOperBtns;

import com.newsee.fjwy.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BiConsumer;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ImageLoader imageLoader = ImageLoader.getInstance();
    private final DisplayImageOptions options = DisplayImageOptions.createSimple();

    private static BHomeNews news(int category, String name) {
        BHomeNews news = new BHomeNews();
        news.Category = category;
        news.CategoryName = name;
        news.Title = "title " + name;
        news.DetailText = "detail " + name;
        // Ends with the category's last digit, so each sample row gets a distinct time: 99 gives
        // 9, and 3 gives 3.
        news.CreateTime = "2026-12-0" + category % 10;
        news.PicUrl = "file:///news/" + name + ".png";
        return news;
    }

    /**
     * Order matters: index 0 is the category-99 notice, and index 2 is the last row, which gets
     * the thinner divider.
     */
    private static final List<BHomeNews> NEWS = Arrays.asList(news(99, "notice"), news(3, "activity"), news(5, "party"));

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private void assertIconHandedToLoader(View row, int id, String url) {
        // The loader records a key for the view that starts with the URI and an underscore, so
        // only a prefix is compared.
        String loading = imageLoader.getLoadingUriForView((ImageView) row.findViewById(id));
        assertTrue(loading, loading.startsWith(url + "_"));
    }

    /** Checks every news row and returns them. */
    private View[] assertNewsRows(BaseAdapter adapter) {
        View[] rows = new View[NEWS.size()];
        for (int i = 0; i < rows.length; i++) {
            BHomeNews item = NEWS.get(i);
            View row = rows[i] = adapter.getView(i, null, null);
            assertEquals(item.CreateTime, text(row, R.id.xingfuli_msg_time));
            View title = row.findViewById(R.id.xingfuli_msg_title);
            // Category 99 rows hide the category label and show DetailText, while all other rows
            // show the label and Title.
            assertEquals(item.Category == 99 ? View.GONE : View.VISIBLE, title.getVisibility());
            if (item.Category != 99) {
                assertEquals(item.CategoryName, text(row, R.id.xingfuli_msg_title));
            }
            assertEquals(item.Category == 99 ? item.DetailText : item.Title, text(row, R.id.xingfuli_msg_detail));
            assertIconHandedToLoader(row, R.id.xingfuli_msg_icon, item.PicUrl);
        }
        // Passes a used row back as the convert view to check that the adapter rebinds it in place
        // instead of inflating a new one.
        View reused = adapter.getView(0, null, null);
        assertSame(reused, adapter.getView(1, reused, null));
        assertEquals(NEWS.get(1).Title, text(reused, R.id.xingfuli_msg_detail));
        return rows;
    }

    private static void assertToastReused(BiConsumer<String, Integer> toastShow) {
        toastShow.accept("first", Toast.LENGTH_SHORT);
        // Kept to prove that the second call updates this same toast rather than creating another.
        Toast toast = ShadowToast.getLatestToast();
        assertEquals("first", ShadowToast.getTextOfLatestToast());
        toastShow.accept("second", Toast.LENGTH_SHORT);
        assertSame(toast, ShadowToast.getLatestToast());
        assertEquals("second", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newsListShowsRowsWithThinnerLastDivider() {
        View[] rows = assertNewsRows(new UserNewsActivityListAdapter(context, NEWS, imageLoader, options));
        // Rows before the last have a divider height of 2, and the last row has a height of 1.
        assertEquals(2, rows[0].findViewById(R.id.xingfuli_msg_lay_s).getLayoutParams().height);
        assertEquals(1, rows[2].findViewById(R.id.xingfuli_msg_lay_s).getLayoutParams().height);
    }

    @Test
    public void homeNewsListShowsRowsAndToasts() {
        XingFuLiFragmentListAdapter adapter = new XingFuLiFragmentListAdapter(context, NEWS, imageLoader, options);
        assertNewsRows(adapter);
        assertToastReused(adapter::toastShow);
    }

    private static BHomeOperBtns button(String key, String iconUrl) {
        BHomeOperBtns button = new BHomeOperBtns();
        button.TKey = key;
        button.IconUrl = iconUrl;
        return button;
    }

    private static int background(View cell) {
        // Compares the resource id the background drawable was created from, since "native" icons
        // are set as a background and not loaded.
        return shadowOf(((ImageView) cell.findViewById(R.id.icon)).getBackground()).getCreatedFromResId();
    }

    /**
     * The xhdpi qualifier fixes the density that the expected 70-pixel icon size is checked
     * against.
     */
    @Test
    @Config(qualifiers = "xhdpi")
    public void homeButtonGridShowsCells() {
        List<BHomeOperBtns> buttons = Arrays.asList(button("缴费", "file:///btn/pay.png"), button("更多", "native"));
        XingFuLiFragmentGridAdapter adapter = new XingFuLiFragmentGridAdapter(context, buttons, imageLoader, options);

        View pay = adapter.getView(0, null, null);
        assertEquals("缴费", text(pay, R.id.name));
        View icon = pay.findViewById(R.id.icon);
        assertEquals(70, icon.getLayoutParams().width);
        assertEquals(70, icon.getLayoutParams().height);
        assertIconHandedToLoader(pay, R.id.icon, "file:///btn/pay.png");

        View more = adapter.getView(1, null, null);
        assertEquals("更多", text(more, R.id.name));
        // "native" turns into the local more drawable, and the same list under an hsh client
        // context picks a different one.
        assertEquals(R.drawable.more, background(more));
        View hshMore = new XingFuLiFragmentGridAdapter(clientContext(context, "com.newsee.hsh"),
                buttons, imageLoader, options).getView(1, null, null);
        assertEquals(R.drawable.icon_more_hsh, background(hshMore));

        // An array lets the anonymous observer increment it; one change is expected per update
        // call.
        final int[] changes = {0};
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        adapter.update(Collections.singletonList(button("报修", "file:///btn/repair.png")));
        assertEquals(1, changes[0]);
        // update replaces the list rather than appending to it, so the count drops from 2 to 1.
        assertEquals(1, adapter.getCount());
        assertEquals("报修", text(adapter.getView(0, null, null), R.id.name));

        assertToastReused(adapter::toastShow);
    }
}
