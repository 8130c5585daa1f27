/*
 * Its constructor only sets the inherited category field to "good"; all behaviour comes from
 * BestQuotesFragment.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "good" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class GoodFragment extends BestQuotesFragment {

    public GoodFragment() {
        category = "good";
    }
}
