/*
 * Item list type for the multi-type adapter that adds nothing to the library's Items.
 */
package com.welnetro.component;

import me.drakeet.multitype.Items;

public class MultiTypeItems extends Items {
}
