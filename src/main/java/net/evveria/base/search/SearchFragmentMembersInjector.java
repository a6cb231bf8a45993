/*
 * A Dagger members injector that gives a SearchFragmentBase the presenter Provider itself, not a
 * presenter built from it. create wraps a Provider, and injectMembers assigns it after rejecting a
 * null target.
 */
package net.evveria.base.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.evveria.base.search.inject.SearchContract;

public final class SearchFragmentMembersInjector implements MembersInjector<SearchFragmentBase> {
  private final Provider<SearchContract.SearchPresenter> presenterProvider;

  public SearchFragmentMembersInjector(Provider<SearchContract.SearchPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchFragmentBase> create(Provider<SearchContract.SearchPresenter> presenterProvider) {
    return new SearchFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchFragmentBase instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenterProvider = presenterProvider;
  }

  /**
   * Performs the same assignment as injectMembers, but without the null check on the instance.
   */
  public static void injectProvider(SearchFragmentBase instance, Provider<SearchContract.SearchPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
