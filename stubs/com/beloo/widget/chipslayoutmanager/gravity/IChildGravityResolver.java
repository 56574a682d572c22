// Stand-in for ChipsLayoutManager's IChildGravityResolver (com.beloo.widget), which no registry serves.
package com.beloo.widget.chipslayoutmanager.gravity;

/**
 * Gives the vertical gravity of the child at a position within its row.
 */
public interface IChildGravityResolver {
    int getItemGravity(int position);
}
