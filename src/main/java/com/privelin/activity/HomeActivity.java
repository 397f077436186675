package com.privelin.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privelin.R;
import com.privelin.fragment.DashBoard;
import com.privelin.fragment.More;
import com.privelin.fragment.Orders;
import com.privelin.fragment.SendPackage;
import com.privelin.util.app.Constants;
import com.privelin.util.common.CommonFunctions;

/**
 * Main screen: bottom tabs Home, Send Package, Orders and More, each showing its fragment in
 * flContainer. The tabs are built in every onCreate, so a restart after a language switch shows
 * the new texts.
 */
public class HomeActivity extends AppCompatActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    /**
     * Set by the first back press and cleared again 2 seconds later.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        CommonFunctions.getInstance().ChangeDirection(this);
        initTabs();
    }

    private void initTabs() {
        tabLayout.addTab(tabLayout.newTab().setText(Constants.Home));
        tabLayout.addTab(tabLayout.newTab().setText(Constants.SendPackage));
        tabLayout.addTab(tabLayout.newTab().setText(Constants.Orders));
        tabLayout.addTab(tabLayout.newTab().setText(Constants.More));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LoadFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The first tab is selected by adding it, before the listener exists, so Dashboard is
        // shown here.
        LoadFragment(0);
    }

    private void LoadFragment(int position) {
        Fragment fragment;
        switch (position) {
            case 1:
                fragment = new SendPackage();
                break;
            case 2:
                fragment = new Orders();
                break;
            case 3:
                fragment = new More();
                break;
            default:
                fragment = new DashBoard();
                break;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, fragment).commit();
    }

    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        doubleBackToExitPressedOnce = true;
        Toast.makeText(this, Constants.PleaseclickBACKagaintoexit, Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }
}
