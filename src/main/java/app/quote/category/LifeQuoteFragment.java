/*
 * Its constructor only sets the inherited category field to "life"; all behaviour comes from
 * BestQuotesFragment.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "life" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class LifeQuoteFragment extends BestQuotesFragment {

    public LifeQuoteFragment() {
        category = "life";
    }
}
