/*
 * Its constructor only sets the inherited category field to "alone"; all behaviour comes from
 * BestQuotesFragment.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "alone" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class AloneFragment extends BestQuotesFragment {

    public AloneFragment() {
        category = "alone";
    }
}
