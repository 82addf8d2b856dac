/*
 * Config answer; every field is nullable, as Gson leaves absent JSON fields null.
 */
package com.hwscapp.classicsmusic.bean

class AppConfigInfo(val appName: String?, val version: String?)
