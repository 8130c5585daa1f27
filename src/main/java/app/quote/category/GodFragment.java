/*
 * Adds only a constructor setting the inherited category to "god"; BestQuotesFragment supplies the
 * rest.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "god" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class GodFragment extends BestQuotesFragment {

    public GodFragment() {
        category = "god";
    }
}
