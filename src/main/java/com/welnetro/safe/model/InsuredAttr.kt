/*
 * Describes an insurance product's input form as Gson parses it from JSON: the texts and price,
 * the relations offered with a default relation index, the attribute lists for each party, and the
 * areas, jobs and terms to choose from. Only contact, renewal and terms are declared nullable.
 */
package com.welnetro.safe.model

import com.google.gson.annotations.SerializedName

data class InsuredAttr(
    val id: Int,
    @SerializedName("insure_declare")
    val insureDeclare: String,
    @SerializedName("insure_tip")
    val insureTip: String,
    val name: String,
    @SerializedName("company_name")
    val companyName: String,
    val price: Double,
    val relations: List<Relation>,
    @SerializedName("default_relation_index")
    val defaultRelationIndex: Int,

    val applicant: List<Attr>,
    val insurant: List<Attr>,
    val contact : List<Attr>?,

    val self: List<Attr>,
    val renewal: List<Attr>?,

    val areas: List<Area>,
    val jobs: MutableList<Job>,
    @SerializedName("first_date")
    val firstDate: Int,
    @SerializedName("relation_infos")
    val relationInfos: Map<String,Map<String,String>>,
    val terms: List<Term>?
)
