/*
 * Callback that carries a changed gene selection and the previous gene back to the host.
 */
package com.welnetro.safe.ui.gene

import com.welnetro.safe.model.SelectedGene

interface RefreshListener {

    fun refresh(items: List<SelectedGene>, oldGene: SelectedGene?)
}
