/*
 * Holds two colour values as Long, each the result of d_2.c on a constant.
 */
package app.theme2

import app.update.d_2

val surfaceTint: Long = d_2.c(4291869951L)

val outlineColor: Long = d_2.c(4284636017L)
