/*
 * Adds only a constructor setting the inherited category to "computers"; BestQuotesFragment
 * supplies all other behaviour.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "computers" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class ComputersQuoteFragment extends BestQuotesFragment {

    public ComputersQuoteFragment() {
        category = "computers";
    }
}
