package ads.hybrid

/**
 * Application-wide ad manager that AdLoaderManager works with. Its collaborators are resolved by
 * the component before it is built; it keeps none of them.
 */
class IntegratedAdManager
