package com.brisania.earphonemodeoffon.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brisania.earphonemodeoffon.R
import com.galtafen.core.monetization.house.HouseAdsHelper

/** The grid of DravoZoActivity: each app's icon and name; a tap opens its store page. */
class AppsAdapter(private val apps: ArrayList<Apps>) : RecyclerView.Adapter<AppsAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! fail when the row is created if item_dravozo_app lacks either id.
         */
        val icon = view.findViewById<ImageView>(R.id.app_icon)!!
        val name = view.findViewById<TextView>(R.id.app_name)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_dravozo_app, parent, false))

    override fun getItemCount() = apps.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val app = apps[position]
        holder.icon.setImageBitmap(app.apps_icon.icon)
        holder.name.text = app.apps_info.app_name
        // Set on every bind, so a recycled row opens the store page of the app it now shows.
        holder.itemView.setOnClickListener {
            HouseAdsHelper.openPlayStore(it.context, app.apps_info.package_name)
        }
    }
}
