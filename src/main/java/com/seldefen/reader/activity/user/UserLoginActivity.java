/*
 * Login screen that pages between two fragments, code login and then password login, under a tab
 * strip. setup fills mFragmentList first, and the tab navigator adapter and the pager adapter both
 * read their counts and pages from that list, so its order decides which tab shows which page.
 * ViewPagerHelper.bind forwards pager scroll and selection events to the indicator, so the
 * highlighted tab follows swipes, and tapping a tab moves the pager.
 */
package com.seldefen.reader.activity.user;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hqf.app.common.activity.BaseActivity;
import com.hqf.app.reader.yidu.R;
import com.seldefen.reader.fragment.user.UserLoginCodeFragment;
import com.seldefen.reader.fragment.user.UserLoginFragment;
import com.seldefen.reader.fragment.user.UserLoginPassFragment;
import com.xllyll.library.view.indicator.XYIndicator;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class UserLoginActivity extends BaseActivity{

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindView(R.id.indicator)
    XYIndicator indicator;

    /**
     * Pages in display order: index 0 is the code-login page and index 1 is the password page,
     * matching the titles that getTitleView picks by position.
     */
    private List<UserLoginFragment> mFragmentList = new ArrayList<>();
    private UserLoginCodeFragment userLoginCodeFragment;
    private UserLoginPassFragment userLoginPassFragment;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setup();
    }

    /**
     * The list must be filled before initListener runs, because the navigator and pager adapters
     * take their counts from it.
     */
    private void setup() {
        // Each fragment is built once with this activity and kept, and the pager adapter hands
        // back these same instances by position.
        userLoginCodeFragment = new UserLoginCodeFragment(this);
        mFragmentList.add(userLoginCodeFragment);

        userLoginPassFragment = new UserLoginPassFragment(this);
        mFragmentList.add(userLoginPassFragment);
        initListener();
        // Links the indicator to pager scroll and selection events, so the highlighted title and
        // the underline follow swipes.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    /**
     * Builds the title navigator and attaches it to the indicator, then configures the pager and
     * sets its adapter.
     */
    private void initListener(){
        indicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mFragmentList.size();
            }
            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(com.hqf.app.common.R.color.hqf_line_color));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(com.hqf.app.common.R.color.hqf_main_color));
                colorTransitionPagerTitleView.setTextSize(18);
                // Titles come from the position, not from the fragment: 0 gives the code-login
                // title and every other index gives the password title, so a third page would
                // reuse the password title.
                String s;
                if(index == 0){
                    s = "  验证码登录  ";
                }else{
                    s = "  密码登录  ";
                }
                colorTransitionPagerTitleView.setText(s);
                colorTransitionPagerTitleView.getPaint().setFakeBoldText(true);
                // index is captured as final, so each title's click moves the pager to that
                // title's own page.
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                // This local variable shadows the indicator field. It is the underline under the
                // selected title: 2 dp high, 5 dp wide, with no vertical offset, accelerating at
                // its start and decelerating at its end as it slides between titles.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(1.6f));
                indicator.setYOffset(UIUtil.dip2px(context, 0));
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 5));
                int color = getResources().getColor(com.hqf.app.common.R.color.hqf_main_color);
                indicator.setColors(color);
                return indicator;
            }
            @Override
            public float getTitleWeight(Context context, int index) {
                // An equal weight of 1 gives every title the same share of the strip.
                return 1f;
            }
        });
        indicator.setNavigator(commonNavigator);

        // Keeps up to three pages alive on each side of the current one, which covers both pages
        // here, so neither fragment's view is torn down when switching.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new UserLoginRegisterPagerAdapter(getSupportFragmentManager()));
        // Each callback only resets the pager background to the clear color and ignores the
        // position, offset and state it receives.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                System.out.println("");
                viewPager.setBackgroundColor(getResources().getColor(com.hqf.app.common.R.color.clear));
            }
            @Override
            public void onPageSelected(int position) {
                System.out.println("");
                viewPager.setBackgroundColor(getResources().getColor(com.hqf.app.common.R.color.clear));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                System.out.println("");
                viewPager.setBackgroundColor(getResources().getColor(com.hqf.app.common.R.color.clear));
            }
        });

    }

    /**
     * Serves the prebuilt fragments from mFragmentList by position, and its count is the list
     * size, so the pager and the tab strip agree on the number of pages.
     */
    class UserLoginRegisterPagerAdapter extends FragmentStatePagerAdapter {
        public UserLoginRegisterPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            viewPager.setBackgroundColor(getResources().getColor(com.hqf.app.common.R.color.clear));
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }
        @Override
        public boolean isViewFromObject(View view, Object o) {
            view.setBackgroundColor(getResources().getColor(com.hqf.app.common.R.color.clear));
            return view == ((Fragment) o).getView();
        }
    }

}
