/*
 * Singer entry; both fields stay null when the JSON omits them.
 */
package com.hwscapp.classicsmusic.bean

class SingerListInfo(val singerId: Int?, val name: String?)
