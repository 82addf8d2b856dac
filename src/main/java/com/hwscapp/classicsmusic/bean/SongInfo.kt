/*
 * Song entry: songId is a String, while singerId and plateId are Ints.
 */
package com.hwscapp.classicsmusic.bean

class SongInfo(val songId: String?, val name: String?, val singerId: Int?, val plateId: Int?)
