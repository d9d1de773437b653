package app.source

/** A registry of sources, each under a [Key]. */
interface SourceRegistry {
    /**
     * Key has no fields and does not override equals, so every instance is a distinct key.
     */
    class Key
}
