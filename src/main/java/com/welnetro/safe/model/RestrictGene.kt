/*
 * Parcelable model read through Gson, which maps the JSON key company_name to companyName, plus a
 * lookup from a Gene to its GeneType.
 */
package com.welnetro.safe.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RestrictGene(
    var id: Int,
    var name: String,
    var price: String,
    @SerializedName("company_name")
    var companyName: String,
    var areas: ArrayList<Area>,
    var genes: List<Gene>
) : Parcelable

/**
 * Scans the GeneType values in declaration order and returns the first whose type equals
 * gene.type, or UNKNOWN when none matches.
 */
fun getGeneType(gene: Gene): GeneType {
    for (type in GeneType.values()) {
        if (type.type == gene.type) {
            return type
        }
    }
    return GeneType.UNKNOWN
}
