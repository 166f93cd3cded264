# name|type|event|parent|left|top|width|height  (left..height in dip, or % of the parent)
# The player view; designerscripts.LS_player also stretches it over the whole parent.
simpleexoplayerview1|anywheresoftware.b4a.objects.SimpleExoPlayerViewWrapper|simpleexoplayerview1||0|0|100%|100%
