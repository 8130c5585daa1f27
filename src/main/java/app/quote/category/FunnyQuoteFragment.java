/*
 * Its constructor only sets the inherited category field to "funny"; all behaviour comes from
 * BestQuotesFragment.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "funny" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class FunnyQuoteFragment extends BestQuotesFragment {

    public FunnyQuoteFragment() {
        category = "funny";
    }
}
