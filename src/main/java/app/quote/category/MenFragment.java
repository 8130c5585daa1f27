/*
 * Its constructor only sets the inherited category field to "men"; all behaviour comes from
 * BestQuotesFragment.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "men" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class MenFragment extends BestQuotesFragment {

    public MenFragment() {
        category = "men";
    }
}
