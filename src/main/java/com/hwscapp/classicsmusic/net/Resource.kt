package com.hwscapp.classicsmusic.net

/** The backend's envelope around every answer. */
class Resource<T>(val code: Int, val msg: String?, val data: T?)
