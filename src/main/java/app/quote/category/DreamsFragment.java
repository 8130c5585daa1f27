/*
 * Adds only a constructor setting the inherited category to "dreams"; BestQuotesFragment supplies
 * the rest.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "dreams" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class DreamsFragment extends BestQuotesFragment {

    public DreamsFragment() {
        category = "dreams";
    }
}
