/*
 * Creates rows for a car brand list in two shapes chosen by view type. Type 0 inflates the brand
 * list header, and any other type inflates the car item layout that the car list adapters also
 * bind.
 */
package com.nornevio.jkzstb.car.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nornevio.jkzstb.R

/**
 * 汽车品牌列表
 */

class BrandListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        throw NullPointerException()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_brand_list_header, parent, false))
        } else {
            ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_car_item, parent, false))
        }
    }

    /**
     * Header row holder that looks up the all_brand text view in the header layout.
     */
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        init {
            itemView.findViewById<TextView>(R.id.all_brand)
        }
    }

    /**
     * Item row holder over layout_car_item that looks up its name, price and manufacture text
     * views.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.findViewById<TextView>(R.id.car_name)
            itemView.findViewById<TextView>(R.id.car_price)
            itemView.findViewById<TextView>(R.id.car_manufacture)
        }

        companion object {
            const val DEFAULT_VALUE = 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        throw NullPointerException()
    }

    override fun getItemCount(): Int {
        throw NullPointerException()
    }
}
