/*
 * Adds only a constructor setting the inherited category to "future"; BestQuotesFragment supplies
 * all other behaviour.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "future" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class FutureQuoteFragment extends BestQuotesFragment {

    public FutureQuoteFragment() {
        category = "future";
    }
}
