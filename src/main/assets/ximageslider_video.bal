# name|type|event|parent|left|top|width|height  (left..height in dip, or % of the parent)
# The video player of a slider page, filling the page.
simpleexoplayerview1|anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper|simpleexoplayerview1||0|0|100%|100%
