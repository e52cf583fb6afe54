/*
 * Rating screen: a RatingBar, a description field and two tabs of selectable points built from
 * fixed label lists, each tab a PointsFragment with its own PointSelectionListener. Submit clicks
 * and rating changes go to DismissListener and RatingChangeListener, both given this activity.
 */
package contractor.ui.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import contractor.App;
import contractor.sabahbar.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.DismissListener;
import unnamed.PointSelectionListener;
import unnamed.PointsFragment;
import unnamed.RatingChangeListener;
import unnamed.ScorePagerAdapter;

public class ScoreActivity extends BaseActivity {

    public TextView titleView;
    public EditText descriptionEdit;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public RatingBar ratingBar;
    public TextView nameView;
    public TextView scoreView;
    public AppCompatButton submitButton;

    public List items = new ArrayList<>();
    public List reasons = new ArrayList<>();

    // Applies the app font and primary color to the tab titles
    public final void applyTabFonts() {
        // Assumes the TabLayout's first child is the strip of tab views and that each tab holds
        // its title TextView directly; the casts throw ClassCastException if that structure
        // differs.
        ViewGroup tabStrip = (ViewGroup) this.tabLayout.getChildAt(0);
        int tabCount = tabStrip.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            ViewGroup tabView = (ViewGroup) tabStrip.getChildAt(i);
            int tabViewChildCount = tabView.getChildCount();
            for (int j = 0; j < tabViewChildCount; j++) {
                View tabViewChild = tabView.getChildAt(j);
                if (tabViewChild instanceof TextView) {
                    TextView tabTitle = (TextView) tabViewChild;
                    tabTitle.setTypeface(App.appFont);
                    // One-argument setTextSize uses scaled pixels, so 18 follows the user's
                    // font-size setting.
                    tabTitle.setTextSize(18);
                    tabTitle.setTextColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        ratingBar = findViewById(R.id.ratingBar);
        titleView = findViewById(R.id.txv_title);
        nameView = findViewById(R.id.txv_name);
        submitButton = findViewById(R.id.btn_submit);
        descriptionEdit = findViewById(R.id.edt_desc);
        scoreView = findViewById(R.id.txv_score);

        ScorePagerAdapter titleAdapter;

        submitButton.setOnClickListener(new DismissListener(this, 2));

        scoreView.setText("");
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));

        // Any exception while building the tabs, including a null extras bundle, is caught and
        // printed, leaving the screen partly set up.
        try {
            titleAdapter = new ScorePagerAdapter(getSupportFragmentManager());
            ArrayList titleList = titleAdapter.titles;
            ArrayList fragmentList = titleAdapter.fragments;
            ArrayList strengths = new ArrayList<>();
            ArrayList weaknesses = new ArrayList<>();

            strengths.add("انجام به موقع حمل");
            strengths.add("معرفی به موقع راننده");
            strengths.add("ارایه گزارشات مناسب");
            strengths.add("پاسخگویی به موقع");
            strengths.add("رفتار و گفتار مناسب");
            strengths.add("ارایه تخفیف");

            weaknesses.add("مطالبه هزینه اضافه تر");
            weaknesses.add("آسیب به کالا");
            weaknesses.add("عدم تحویل به موقع");
            weaknesses.add("عدم ارایه گزارش");
            weaknesses.add("عدم پاسخگویی به موقع");
            weaknesses.add("رفتار و گفتار نامناسب");

            // Weaknesses are added first and so sit on page 0; the trailing int is 1 here and 0
            // for strengths, and the listener ints are swapped the same way.
            PointsFragment weaknessPointsFragment = new PointsFragment(weaknesses, new PointSelectionListener(this, 0), 1);
            fragmentList.add(weaknessPointsFragment);

            // Each title is added right after its fragment, so titles and fragments share indexes
            // in the adapter's lists.
            titleList.add("نقاط ضعف");

            PointsFragment strengthPointsFragment = new PointsFragment(strengths, new PointSelectionListener(this, 1), 0);
            fragmentList.add(strengthPointsFragment);

            titleList.add("نقاط قوت");

            // setupWithViewPager runs before the adapter is set; TabLayout listens for the adapter
            // change and builds its tabs from the titles then.
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setAdapter(titleAdapter);
            // Page 1 holds the strengths tab, so the screen opens on it.
            viewPager.setCurrentItem(1);

            // Must run after the tabs exist, since it walks their views.
            applyTabFonts();

            // A missing title falls back to an empty string, but the extras bundle itself must not
            // be null.
            titleView.setText(this.getIntent().getExtras().getString("title", ""));
            nameView.setText("امتیاز دهی به  ");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
