/*
 * Interface that adds no members to ViewModelFactory.ScopeHost.
 */
package app.viewmodel;

public interface ViewModelComponentScope extends ViewModelFactory.ScopeHost {
}
