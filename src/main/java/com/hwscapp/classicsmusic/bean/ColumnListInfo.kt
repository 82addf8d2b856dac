/*
 * Column entry with nullable ids and name, filled from JSON by Gson.
 */
package com.hwscapp.classicsmusic.bean

class ColumnListInfo(val channelId: Int?, val plateId: Int?, val name: String?)
