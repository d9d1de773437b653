package items

/** A row of a choice list: a leading mark, its title and a one-line subtitle. */
class SelectableItem(val leading: String, val title: String, val subtitle: String)
