/*
 * Its constructor only sets the inherited category field to "cool"; all behaviour comes from
 * BestQuotesFragment.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "cool" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class CoolQuoteFragment extends BestQuotesFragment {

    public CoolQuoteFragment() {
        category = "cool";
    }
}
