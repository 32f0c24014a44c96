package o

import o.WebViewBuilder as WebAppConfig

fun WebAppConfig?.assetUrl(or: String?) : String {
    val asset = or ?: this?.index
    if(asset.isNullOrEmpty() || asset.isNullOrBlank()) return "https://appassets.androidplatform.net/assets/www/index.html"
    require(asset.startsWith("https://", ignoreCase = true)){
        " FORBIDDEN: File or Http protocols are not supported anymore to be used in asset loading.\n            Html Index must be specified using HTTPS protocol, use https://appassets.androidplatform.net/assets/www/index.html instead.\n            If no index is specified, Cells-Native-Core will use https://appassets.androidplatform.net/assets/www/index.html protocol by default"
    }
    return asset
}

/**
 * Leaves a literal %s as the first postMessage argument and appends the method name to the fixed
 * suffix in the second argument.
 */
fun postMessageScript(method: String) : String = "javascript:window.postMessage('%s','${method}cellsNativePlugin')"
