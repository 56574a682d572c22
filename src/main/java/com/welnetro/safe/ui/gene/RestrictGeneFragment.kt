/*
 * Shows a RestrictGene passed in the arguments: its price, a toolbar, and a list of its genes,
 * each drawn by a binder chosen from the gene's type. When a binder reports a new choice, refresh
 * builds a full selection of every gene's default value with that one gene replaced. It passes the
 * selection to a RefreshListener, which in RestrictGeneActivity refetches the data and swaps in a
 * new fragment. The buy button opens StatementActivity with the defaults, and an OK result from it
 * finishes the host activity with OK.
 */
package com.welnetro.safe.ui.gene

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welnetro.component.MultiTypeAdapter
import com.welnetro.component.MultiTypeItems
import com.welnetro.core.api.OnItemClickListener
import com.welnetro.core.base.CoreFragment
import com.welnetro.core.utils.SpanUtils
import com.welnetro.safe.R
import com.welnetro.safe.databinding.SafeRestrictGeneFragmentBinding
import com.welnetro.safe.model.Gene
import com.welnetro.safe.model.GeneType
import com.welnetro.safe.model.RestrictGene
import com.welnetro.safe.model.SelectedGene
import com.welnetro.safe.model.getGeneType
import com.welnetro.safe.ui.gene.adapter.CalendarBinder
import com.welnetro.safe.ui.gene.adapter.DropdownBinder
import com.welnetro.safe.ui.gene.adapter.DropdownSelectBinder
import com.welnetro.safe.ui.gene.adapter.GeneAreaBinder
import com.welnetro.safe.ui.gene.adapter.GeneJobBinder
import com.welnetro.safe.ui.gene.adapter.GeneTextBinder
import com.welnetro.safe.ui.statement.StatementActivity

class RestrictGeneFragment : CoreFragment() {
    private var selectedGenes = mutableListOf<SelectedGene>()
    private lateinit var restrictGene: RestrictGene
    private lateinit var binding: SafeRestrictGeneFragmentBinding
    private lateinit var refreshListener: RefreshListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.safe_restrict_gene_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // Throws if the fragment was made without newInstance, since arguments is then null.
        restrictGene = arguments!!.getParcelable(ARGS_RESTRICT_GENE)
        binding.gene = restrictGene
        restrictGene.genes.forEach { gene ->
            if (gene.items != null) {
                // Only the first selected item of each gene is taken
                for (item in gene.items!!) {
                    if (item.selected) {
                        selectedGenes.add(SelectedGene(gene.protectItemId, gene.key, item.value))
                        break
                    }
                }
            }
        }

        binding.price.text =
            SpanUtils.getSizeSpannableString(
                getString(
                    R.string.rmb,
                    restrictGene.price
                ), 0, 1, 12
            )

        val items = MultiTypeItems()
        val adapter = MultiTypeAdapter(items)
        adapter.register(Gene::class.java)
            .to(
                DropdownBinder(activity!!, onItemClickListener),
                DropdownSelectBinder(activity as AppCompatActivity, onItemClickListener),
                CalendarBinder(activity as AppCompatActivity, onItemClickListener),
                GeneAreaBinder(activity!!, restrictGene.areas, onItemClickListener),
                GeneJobBinder(),
                GeneTextBinder()
            ).withLinker { data ->
                when (getGeneType(data)) {
                    // The number is a position in the to(...) list above: a dropdown with 5 items
                    // uses DropdownBinder (0), and one with 6 or more uses DropdownSelectBinder
                    // (1). Any type not named here falls to GeneTextBinder (5). A dropdown gene
                    // with null items throws here.
                    GeneType.DROPDOWN -> if (data.items!!.size < 6) 0 else 1
                    GeneType.CALENDAR -> 2
                    GeneType.AREA -> 3
                    GeneType.JOB -> 4
                    else -> 5
                }
            }
        // Genes of UNKNOWN type are left out, so the linker never sees them.
        items.addAll(restrictGene.genes.filter { getGeneType(it) != GeneType.UNKNOWN })
        adapter.notifyDataSetChanged()
        binding.list.adapter = adapter

        binding.buyInsurance.setOnClickListener {
            StatementActivity.startForResult(this, restrictGene.id, generateSelectedGene(), REQUEST_CODE_STATEMENT)
        }
    }

    /**
     * Shared by the first four binders; as a property initializer it is set before onViewCreated
     * hands it to them.
     */
    private val onItemClickListener = object : OnItemClickListener<SelectedGene> {
        override fun onItemClick(data: SelectedGene) {
            refresh(data)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK from the statement screen counts; the host activity then returns OK to
        // whoever started it and closes.
        if (requestCode == REQUEST_CODE_STATEMENT && resultCode == Activity.RESULT_OK) {
            activity?.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    // Every gene keeps its default value except the changed one, which takes the new selection
    private fun refresh(item: SelectedGene) {
        // A gene with protectItemId above 0 matches by id, otherwise by key. oldGene is the
        // default of the last matching gene, or null when none matches.
        val oldGene = restrictGene.genes.findLast {
            if (it.protectItemId > 0) it.protectItemId == item.protectItemId
            else it.key == item.key
        }?.let { SelectedGene(it.protectItemId, it.key, it.defaultValue) }
        // Example: genes A (id 3) and B (id 0, key age) with a change to age give [A's default,
        // the new age item]. Every matching default is dropped, and the change is appended once,
        // at the end.
        val list = restrictGene.genes.map {
            SelectedGene(it.protectItemId, it.key, it.defaultValue)
        }.filter {
            if (it.protectItemId > 0) {
                it.protectItemId != item.protectItemId
            } else {
                it.key != item.key
            }
        }.plus(item)
        if (!::refreshListener.isInitialized) {
            // With no listener found, the change is dropped silently.
            refreshListener = (parentFragment as? RefreshListener ?: activity as? RefreshListener) ?: return
        }
        refreshListener.refresh(list, oldGene)
    }

    /**
     * Sends every gene's defaultValue, not the items marked selected that onViewCreated gathered.
     */
    private fun generateSelectedGene(): ArrayList<SelectedGene> =
        ArrayList(restrictGene.genes.map { SelectedGene(it.protectItemId, it.key, it.defaultValue) })

    companion object {
        private const val ARGS_RESTRICT_GENE = "args_restrict_gene"
        private const val REQUEST_CODE_STATEMENT = 100
        // The listener lives only in a field, not in the arguments. When the fragment is recreated
        // without it, refresh takes a parent fragment or activity that implements RefreshListener.
        fun newInstance(restrictGene: RestrictGene, refreshListener: RefreshListener) =
            RestrictGeneFragment().apply {
                this.refreshListener = refreshListener
                val bundle = Bundle()
                bundle.putParcelable(ARGS_RESTRICT_GENE, restrictGene)
                arguments = bundle
            }
    }
}
