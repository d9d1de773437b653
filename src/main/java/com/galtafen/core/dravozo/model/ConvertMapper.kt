/*
 * Converts between the nullable AppInfoDb record and AppInfo in both directions. Converting to
 * AppInfo, every null string field becomes an empty string, and the id and icon are dropped.
 * Converting back, the caller must pass the icon bytes and id, because AppInfo carries neither.
 */
package com.galtafen.core.dravozo.model

// To AppInfo model
fun AppInfoDb.toAppInfo () : AppInfo {
    // These locals shadow the receiver's properties, so the constructor call below receives
    // non-null values; for example, a null ratings reaches AppInfo as "".
    val app_id =app_id ?: ""
    val app_name =app_name ?: ""
    val package_name =package_name ?: ""
    val app_icon_url =app_icon_url ?: ""
    val app_link =app_link ?: ""
    val app_category =app_category ?: ""
    val developer_name =developer_name ?: ""
    val created =created ?: ""
    val description =description ?: ""
    val downloads = downloads ?: ""
    val ratings  =ratings ?: ""
    val version_code =version_code ?: ""
    val active =active ?: ""
    // Named arguments tie each value to its matching AppInfo parameter whatever order the
    // constructor declares them in.
    return AppInfo(app_id = app_id ,
                    app_name = app_name,
                    package_name = package_name,
                    app_icon_url = app_icon_url,
                    app_link = app_link,
                    app_category = app_category,
                    developer_name = developer_name,
                    created = created,
                    description = description,
                    downloads = downloads,
                    ratings  = ratings,
                    version_code = version_code,
                    active  = active)
}

// To AppInfoDb model
fun AppInfo.toAppInfoDb (icon: ByteArray?, id: Int) : AppInfoDb
        =  AppInfoDb(id           = id,
                    app_id        = app_id,
                    app_name      = app_name,
                    package_name  = package_name,
                    app_icon_url  = app_icon_url,
                    app_link      = app_link,
                    app_category  = app_category,
                    developer_name= developer_name,
                    created       = created,
                    description   = description,
                    downloads     = downloads,
                    ratings       = ratings,
                    version_code  = version_code,
                    active        = active,
                    icon          = icon)
