package app.view

/** Something that TaskRunner's last kind switches off. */
fun interface StateSwitch {
    /**
     * One method, so a lambda can stand for a StateSwitch.
     */
    fun setActive(active: Boolean)
}
