/*
 * Its constructor only sets the inherited category field to "happiness"; all behaviour comes from
 * BestQuotesFragment.
 */
package app.quote.category;

/**
 * Tab that lists the quotes of the "happiness" category from quote.json: the list of the other
 * category tabs (BestQuotesFragment), for this category.
 */
public class HappinessFragment extends BestQuotesFragment {

    public HappinessFragment() {
        category = "happiness";
    }
}
