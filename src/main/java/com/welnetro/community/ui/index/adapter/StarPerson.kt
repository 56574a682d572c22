/*
 * Holds the teachers shown together in one horizontal row.
 */
package com.welnetro.community.ui.index.adapter

import com.welnetro.core.model.Teacher

data class StarPerson(val items: List<Teacher>)
