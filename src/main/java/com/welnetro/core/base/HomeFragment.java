package com.welnetro.core.base;

/**
 * A tab of the home screen. The home screen sets which tab positions hold the money and mine
 * pages, and shows the counts that tabs report through updateNavigation.
 */
public abstract class HomeFragment extends LazyLoadFragment {

    public static int positionMoney = -1;
    public static int positionMine = -1;

    /**
     * The home screen implements this to put a count on a tab.
     */
    public interface NavigationListener {
        void updateNavigation(int position, int count);
    }

    public static int getPositionMoney() {
        return positionMoney;
    }

    public static void setPositionMoney(int position) {
        positionMoney = position;
    }

    public static int getPositionMine() {
        return positionMine;
    }

    public static void setPositionMine(int position) {
        positionMine = position;
    }

    /**
     * A tab page that holds pages of its own hands them its listener; else the home screen gets
     * the counts.
     */
    protected NavigationListener onNavigationUpdateListener;

    public NavigationListener getOnNavigationUpdateListener() {
        return onNavigationUpdateListener;
    }

    public void setOnNavigationUpdateListener(NavigationListener listener) {
        this.onNavigationUpdateListener = listener;
    }

    protected void updateNavigation(int position, int count) {
        if (onNavigationUpdateListener != null) {
            onNavigationUpdateListener.updateNavigation(position, count);
        } else if (getActivity() instanceof NavigationListener) {
            ((NavigationListener) getActivity()).updateNavigation(position, count);
        }
    }
}
