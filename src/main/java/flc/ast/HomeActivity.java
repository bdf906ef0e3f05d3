/*
 * Hosts three fragment pages in one container and switches them from a row of three tab texts.
 * onCreate wires every tab to onClick, which finds the tapped tab's index and calls selectPage.
 * selectPage adds the chosen page on first use and shows it afterwards, hides the others and
 * recolours the tabs. PAGES and mTabs are matched by index.
 */
package flc.ast;

import alhac.ohiqlh.jcbnks.R;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.fragment.DiyFragment;
import flc.ast.fragment.HeadFragment;
import flc.ast.fragment.HomeFragment;

/**
 * The launcher: a bottom bar that switches between the home page, the DIY page and the avatar
 * maker. Each page is added under its class name the first time it is chosen, then shown or hidden,
 * so PartListFragment and ColorListFragment find HeadFragment by its tag.
 */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The order here must match mTabs in onCreate; index 0 is the page shown at start.
     */
    private static final Class<?>[] PAGES = {HomeFragment.class, DiyFragment.class, HeadFragment.class};
    private TextView[] mTabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mTabs = new TextView[]{findViewById(R.id.tvHomeTabHome), findViewById(R.id.tvHomeTabDiy), findViewById(R.id.tvHomeTabHead)};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
        selectPage(0);
    }

    @Override
    public void onClick(View view) {
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == view) {
                selectPage(i);
            }
        }
    }

    private void selectPage(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < PAGES.length; i++) {
            // Looking pages up by simple class name also finds fragments the manager restores
            // after the activity is recreated. Those are then shown or hidden rather than added
            // twice.
            Fragment page = manager.findFragmentByTag(PAGES[i].getSimpleName());
            if (i == index && page == null) {
                transaction.add(R.id.flHomeContent, manager.getFragmentFactory().instantiate(getClassLoader(), PAGES[i].getName()), PAGES[i].getSimpleName());
            } else if (i == index) {
                transaction.show(page);
            } else if (page != null) {
                transaction.hide(page);
            }
            mTabs[i].setTextColor(Color.parseColor(i == index ? "#7B70E0" : "#5011181A"));
        }
        // commitNow applies the change before returning, so a quick second tap already finds the
        // new fragment by tag and doesn't add a duplicate.
        transaction.commitNow();
    }
}
